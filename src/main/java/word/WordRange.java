package word;

/**
 * Where one word stands in a text: from start (inclusive) to end (exclusive), in chars.
 */
public class WordRange {
    private int start;
    private int end;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
