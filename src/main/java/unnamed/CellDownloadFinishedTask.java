package unnamed;

/**
 * Runs on the cell's handler once its download finished: the cell shows its saved state.
 */
class CellDownloadFinishedTask implements Runnable
{
	final CellDownloadListener	owner;

	CellDownloadFinishedTask(CellDownloadListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		new CellStateUpdateTask(owner.cell, owner.cell.mInfo).run();
	}
}
