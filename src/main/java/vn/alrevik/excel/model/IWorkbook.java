/*
 * Exposes a workbook's sheets as a list, by index or name, or as nested maps.
 */
package vn.alrevik.excel.model;

import java.util.List;
import java.util.Map;

public interface IWorkbook {
	
	public List<IWorksheet> getSheets();
	
	public IWorksheet getSheetAt(int i);
	
	public IWorksheet getSheet(String name);
	
	public Map<String, List<Map<String, Object>>> toMap();

}
