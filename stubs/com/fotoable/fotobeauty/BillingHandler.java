// Stand-in for the billing service: answers unpaid. Only a test's own call may set it paid.
package com.fotoable.fotobeauty;

import android.content.Context;

public class BillingHandler
{
	private static boolean	paid;

	public static boolean isPaid(Context context)
	{
		return paid;
	}

	/** For tests only. */
	public static void setPaidForTest(boolean isPaid)
	{
		paid = isPaid;
	}
}
