package unnamed;

/**
 * Scrolls the theme row to the selected theme, or back to its start, on the view's thread.
 */
class DetailScrollRunnable implements Runnable
{
	final DetailScrollTask	task;

	DetailScrollRunnable(DetailScrollTask task)
	{
		this.task = task;
	}

	@Override
	public void run()
	{
		task.scrollView.smoothScrollTo(task.scrollView.mCurSelectedItem == null ? 0 : task.scrollView.mCurSelectedItem.getLeft(), 0);
	}
}
