package unnamed;

/**
 * Hears how the export of one item into the editor goes.
 */
public interface ExportCallback
{
	void onExportStart();

	void onExportDone(NamedItem item);

	void onExportCancel(NamedItem item);

	void onExportError(NamedItem item);
}
