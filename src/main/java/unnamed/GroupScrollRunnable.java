package unnamed;

/**
 * Scrolls the group row so that the chosen group shows, on the view's thread.
 */
class GroupScrollRunnable implements Runnable
{
	final GroupScrollTask	task;

	GroupScrollRunnable(GroupScrollTask task)
	{
		this.task = task;
	}

	@Override
	public void run()
	{
		task.scrollView.smoothScrollTo(Math.max(0, task.view.getLeft() - task.view.getWidth()), 0);
	}
}
