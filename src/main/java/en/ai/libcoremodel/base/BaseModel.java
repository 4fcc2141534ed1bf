package en.ai.libcoremodel.base;

/**
 * Base of the data sources a view model is given.
 */
public class BaseModel {
}
