/*
 * Loads a workbook with Apache POI and turns a sheet into row maps keyed by the first row's cell
 * text, with every value a formatted string. Those maps are returned as they are, fed by position
 * into new copies of the caller's model, or gathered per sheet into a Result.
 */
package vn.alrevik.excel;

import java.io.*;
import java.util.*;
import java.util.function.Consumer;
import org.apache.poi.ss.usermodel.*;
import vn.alrevik.excel.model.*;

/** Reads .xls and .xlsx files into the caller's models or into row maps. */
public class ExcelReader implements IExcelReader {

	/**
	 * Prototype used only to create a new instance for each row.
	 */
	private final IExcelModel model;

	public ExcelReader(IExcelModel model) {
		this.model = model;
	}

	private static Workbook open(String path) {
		// Any IOException, a missing file included, is rethrown unchecked.
		try (InputStream in = new FileInputStream(path)) {
			return WorkbookFactory.create(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static List<Map<String, Object>> rows(Sheet sheet) {
		DataFormatter format = new DataFormatter();
		List<Map<String, Object>> rows = new ArrayList<>();
		Iterator<Row> it = sheet.iterator();
		// With no rows, header stays null but the loop never runs, so the list is empty.
		Row header = it.hasNext() ? it.next() : null;
		while (it.hasNext()) {
			Row row = it.next();
			Map<String, Object> map = new LinkedHashMap<>();
			// A missing data cell formats as an empty string, and a repeated header keeps its
			// first slot but takes the later value.
			for (Cell cell : header)
				map.put(format.formatCellValue(cell), format.formatCellValue(row.getCell(cell.getColumnIndex())));
			rows.add(map);
		}
		return rows;
	}

	public List<IExcelModel> read(String path) {
		List<IExcelModel> items = new ArrayList<>();
		for (Map<String, Object> row : readToMap(path)) {
			IExcelModel item = model.createFromFields(model.getMapFields());
			item.mapColumnWithIndex();
			// Values arrive in header order, after mapColumnWithIndex has run on the new item.
			item.setExcelValue(row.values().toArray());
			items.add(item);
		}
		return items;
	}

	public IExcelResult readAllSheet(String path) {
		Result result = new Result();
		for (Sheet sheet : open(path))
			result.sheets.put(sheet.getSheetName(), rows(sheet));
		return result;
	}

	public List<Map<String, Object>> readToMap(String path) {
		return rows(open(path).getSheetAt(0));
	}

	public void readAsync(String path, Consumer<List<IExcelModel>> callback) {
		// Each call starts its own thread, and if reading throws, the callback is never invoked.
		new Thread(() -> callback.accept(read(path))).start();
	}

	public void readToMapAsync(String path, Consumer<List<Map<String, Object>>> callback) {
		new Thread(() -> callback.accept(readToMap(path))).start();
	}

	public void close() {}

	public static class Result implements IExcelResult, IWorkbook {

		private final Map<String, List<Map<String, Object>>> sheets = new LinkedHashMap<>();

		public IWorkbook getWorkbook() {
			return this;
		}

		public List<IWorksheet> getSheets() {
			// New wrappers are built on each call, in the order the sheets were added.
			return sheets.keySet().stream().map(this::getSheet).toList();
		}

		public IWorksheet getSheetAt(int i) {
			return getSheets().get(i);
		}

		public IWorksheet getSheet(String name) {
			return !sheets.containsKey(name) ? null : new IWorksheet() {
				public String getName() { return name; }
				public List<Map<String, Object>> toList() { return sheets.get(name); }
			};
		}

		public Map<String, List<Map<String, Object>>> toMap() {
			// Returns the live map, not a copy.
			return sheets;
		}
	}
}
