/*
 * Gives access to the workbook returned when all sheets are read.
 */
package vn.alrevik.excel;

import vn.alrevik.excel.model.IWorkbook;

public interface IExcelResult {
	
	public IWorkbook getWorkbook();

}
