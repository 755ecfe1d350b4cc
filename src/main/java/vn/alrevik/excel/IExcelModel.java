package vn.alrevik.excel;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Represent a Class can put a excel value into itself
 */
public interface IExcelModel {

	/**
	 * get map fields
	 * @return map fields (Map<String, Field>)
	 */
	public Map<String, Field> getMapFields();

	/**
	 * create object from map fields
	 * @return return object that extends IExcelModel
	 */
	public IExcelModel createFromFields(Map<String, Field> mapFields);

	/**
	 * Set excel value into object
	 * @param col (Object[])
	 */
	public void setExcelValue(Object[] col);

	/**
	 * Implement this method to create a map index present Column like A -> 1, B -> 2,
	 */
	public void mapColumnWithIndex();

}
