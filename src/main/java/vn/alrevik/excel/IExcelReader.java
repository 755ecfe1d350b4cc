package vn.alrevik.excel;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Extends AutoCloseable, so a reader can be opened in try-with-resources; close() may throw a
 * checked Exception. Each read method takes its own path, and the async variants return nothing,
 * handing results only to the callback.
 */
public interface IExcelReader extends AutoCloseable {
    
    /**
     * Read a file that just present in first sheet
     * @param path String - Path of file
     * @return List<IExcelModel>
     */
    public abstract List<IExcelModel> read(String path);
    
    /**
     * Read a file that is present in all sheet
     * @param path String - Path of file
     * @return IExcelResult - Contain data that is present in all sheet
     */
    public abstract IExcelResult readAllSheet(String path);

    /**
     * Read data to List Map from file
     * @param path String - Path of file
     * @return List<Map<String, Object>>
     */
    public abstract List<Map<String, Object>> readToMap(String path);
	
    /**
     * Read a file that just present in first sheet by Async Mode
     * Return data to callback consumer
     * @param path String - Path of file
     * @param callback (Consumer<List<IExcelModel>)
     */
    public abstract void readAsync(String path, Consumer<List<IExcelModel>> callback);    
    
    /**
     * Read data to List Map from file by Async Mode
     * @param path String - Path of file
     * @param callback (Consumer<List<Map<String, Object>>>)
     */
    public abstract void readToMapAsync(String path, Consumer<List<Map<String, Object>>> callback);
    
}
