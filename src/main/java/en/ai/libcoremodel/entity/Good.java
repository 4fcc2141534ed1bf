package en.ai.libcoremodel.entity;

/**
 * 会员商品: id is what an order is created with; the texts are shown on the goods item.
 */
public class Good {
    private String id;
    private String title;
    private String subtitle;
    private String description;
    private String extra;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getExtra() {
        return extra;
    }
}
