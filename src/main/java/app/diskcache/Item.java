package app.diskcache;

/**
 * What a Filter is asked about.
 */
public class Item {
}
