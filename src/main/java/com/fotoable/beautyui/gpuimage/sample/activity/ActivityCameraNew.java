package com.fotoable.beautyui.gpuimage.sample.activity;

public class ActivityCameraNew
{
	/** The extra that tells the share screen where its picture came from. */
	public static final String	EXTRA_SHARE_VALUE	= "share_value";
	/** The extra that tells the share screen which editor made its picture. */
	public static final String	SOURCE_EXTRA		= "source_extra";
}
