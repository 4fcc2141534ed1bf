/*
 * ResultBuilder reads the XML with a pull parser and keeps a stack of JSON objects, so each start
 * tag attaches its element to the object on top, which is its parent. The finished tree and the
 * source XML go into the private constructor. getResultData and toString serialize that tree, and
 * getText searches it depth-first for the first read_chapter. Only attributes are stored; text
 * between tags is never read. Unparseable input gives an empty object instead of an exception.
 */
package xml;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

/**
 * The result of a pronunciation evaluation (ISE XML) as JSON: each element becomes an object
 * holding its attributes as strings; a child element that occurs once becomes an object, one that
 * occurs more than once an array (e.g. xml_result.read_sentence.rec_paper.read_chapter.sentence,
 * .word, .syll). toString() gives that JSON.
 */
public class ResultWrapper {
    private final String result;
    private final JSONObject resultData;

    private ResultWrapper(String result, JSONObject resultData) {
        this.result = result;
        this.resultData = resultData;
    }

    /**
     * 原始的评测结果（XML）
     */
    public String getResult() {
        return result;
    }

    /**
     * 转换后的评测结果（JSON）
     */
    public String getResultData() {
        return resultData.toString();
    }

    /**
     * 评测的文本
     */
    public String getText() {
        // After a failed parse the tree is empty, so findFirst returns null and the text is "";
        // optString also gives "" when the chapter has no content attribute.
        JSONObject chapter = findFirst(resultData, "read_chapter");
        return chapter == null ? "" : chapter.optString("content");
    }

    @Override
    public String toString() {
        return resultData.toString();
    }

    /**
     * Searches depth-first in the object's key order. Inside an array only element 0 is searched,
     * so a match under a later sibling is not found.
     */
    private static JSONObject findFirst(JSONObject object, String name) {
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.opt(key);
            if (value instanceof JSONArray && ((JSONArray) value).length() > 0) {
                value = ((JSONArray) value).opt(0);
            }
            if (value instanceof JSONObject) {
                // A key equal to name that holds a string attribute rather than an object is
                // passed over, and the search goes on.
                if (key.equals(name)) {
                    return (JSONObject) value;
                }
                JSONObject found = findFirst((JSONObject) value, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static class ResultBuilder {
        private final String iseXml;

        public ResultBuilder(String iseXml) {
            this.iseXml = iseXml;
        }

        public ResultWrapper build() {
            JSONObject root = new JSONObject();
            try {
                XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                parser.setInput(new StringReader(iseXml));
                Deque<JSONObject> stack = new ArrayDeque<>();
                // Root is kept at the bottom of the stack, so the outermost element (e.g.
                // xml_result) becomes a key of root.
                stack.push(root);
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG) {
                        JSONObject element = new JSONObject();
                        for (int i = 0; i < parser.getAttributeCount(); i++) {
                            element.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                        }
                        // The element is attached before it is pushed, while the top of the stack
                        // is still its parent.
                        addChild(stack.peek(), parser.getName(), element);
                        stack.push(element);
                    } else if (event == XmlPullParser.END_TAG) {
                        // Each end tag pops what its start tag pushed, so well-formed XML never
                        // pops root.
                        stack.pop();
                    }
                }
            } catch (XmlPullParserException | IOException | JSONException e) {
                // A partly built tree is dropped, so callers get either the whole result or {}.
                root = new JSONObject();
            }
            return new ResultWrapper(iseXml, root);
        }

        /**
         * The first child of a name is stored as an object, a second one turns it into [first,
         * second], and later ones are appended. For example, three word siblings become word: [w1,
         * w2, w3].
         */
        private static void addChild(JSONObject parent, String name, JSONObject child) throws JSONException {
            Object existing = parent.opt(name);
            if (existing == null) {
                parent.put(name, child);
            } else if (existing instanceof JSONArray) {
                ((JSONArray) existing).put(child);
            } else {
                parent.put(name, new JSONArray().put(existing).put(child));
            }
        }
    }
}
