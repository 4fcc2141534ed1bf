package app.diskcache;

/**
 * What a Downloader is asked to fetch.
 */
public class DownloadRequest {
}
