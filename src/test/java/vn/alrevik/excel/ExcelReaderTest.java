/*
 * Checks ExcelReader against a fixture workbook whose first sheet has a header row and two data
 * rows, the second with a blank age, plus an empty second sheet. Person just stores the values it
 * is given, so the assertions can check column order.
 */
package vn.alrevik.excel;

import static org.junit.Assert.*;

import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;

public class ExcelReaderTest {

	static final String PATH = "src/test/resources/people.xlsx";

	static class Person implements IExcelModel {
		Object[] col;
		public Map<String, Field> getMapFields() { return null; }
		/**
		 * Ignores the field map, which is null here, and returns a fresh instance for each row.
		 */
		public IExcelModel createFromFields(Map<String, Field> mapFields) { return new Person(); }
		public void setExcelValue(Object[] col) { this.col = col; }
		public void mapColumnWithIndex() {}
	}

	ExcelReader reader = new ExcelReader(new Person());

	@Test
	public void readsModelsInTryWithResources() throws Exception {
		try (IExcelReader reader = new ExcelReader(new Person())) {
			assertArrayEquals(new Object[] { "Ann", "30" }, ((Person) reader.read(PATH).get(0)).col);
		}
	}

	@Test
	public void readsRowMaps() {
		// The blank cell shows up as an empty string, and the keys follow header order.
		assertEquals("[{Name=Ann, Age=30}, {Name=Bob, Age=}]", reader.readToMap(PATH).toString());
	}

	@Test
	public void readsAllSheets() {
		var workbook = reader.readAllSheet(PATH).getWorkbook();
		// The empty sheet maps to an empty list.
		assertEquals("{People=[{Name=Ann, Age=30}, {Name=Bob, Age=}], Empty=[]}", workbook.toMap().toString());
		assertEquals(reader.readToMap(PATH), workbook.getSheet("People").toList());
		assertEquals("Empty", workbook.getSheetAt(1).getName());
		assertNull(workbook.getSheet("None"));
	}

	@Test(timeout = 5000)
	public void readsAsync() throws Exception {
		var items = new CompletableFuture<List<IExcelModel>>();
		var rows = new CompletableFuture<List<Map<String, Object>>>();
		// Futures carry the results back from the callback threads, and get blocks until each one
		// completes.
		reader.readAsync(PATH, items::complete);
		reader.readToMapAsync(PATH, rows::complete);
		assertEquals(2, items.get().size());
		assertEquals(2, rows.get().size());
	}

	@Test(expected = UncheckedIOException.class)
	public void missingFileThrows() {
		// FileInputStream fails with an IOException, which open rethrows unchecked.
		reader.readToMap("missing.xlsx");
	}
}
