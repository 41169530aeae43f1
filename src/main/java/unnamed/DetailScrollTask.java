/*
 * Timer task that moves work from the timer's background thread to the scroll view's handler,
 * where a DetailScrollRunnable built from this task runs.
 */
package unnamed;

import com.facemakeup.selfiecamera.beauty.MakeUpCrazyCrossDress.CrazyCrossDressDetailScrollView;

import java.util.TimerTask;

public class DetailScrollTask extends TimerTask
{

	final CrazyCrossDressDetailScrollView	scrollView;

	public DetailScrollTask(CrazyCrossDressDetailScrollView owner)
	{
		scrollView = owner;
	}

	@Override
	public void run()
	{
		scrollView.handler.post(new DetailScrollRunnable(this));
	}
}
