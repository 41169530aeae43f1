/*
 * Callback interface with a single method, onRewarded, that takes no arguments and returns
 * nothing.
 */
package com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress;

public interface RewardHandlerListener
{
	void onRewarded();
}
