package unnamed;

/**
 * Adds one group's item to the group row, on the view's thread.
 */
class GroupItemRunnable implements Runnable
{
	final GroupItemTask	task;

	GroupItemRunnable(GroupItemTask task)
	{
		this.task = task;
	}

	@Override
	public void run()
	{
		task.scrollView.addItemView(task.view);
	}
}
