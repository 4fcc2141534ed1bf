/*
 * Holds a phase string with an id and a level; the only constructor takes the phase, so id stays
 * null and level stays 0 until their setters run.
 */
package en.ai.libcoremodel.entity;

public class PhaseBean {
    private String id;
    private int level;
    private String phase;

    public PhaseBean(String phase) {
        this.phase = phase;
    }

    public String getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getPhase() {
        return phase;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

}
