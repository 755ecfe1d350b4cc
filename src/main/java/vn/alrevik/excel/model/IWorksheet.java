/*
 * Read-only view of one named sheet as a list of row maps.
 */
package vn.alrevik.excel.model;

import java.util.List;
import java.util.Map;

public interface IWorksheet {
	
	public String getName();
	
	public List<Map<String, Object>> toList();

}
