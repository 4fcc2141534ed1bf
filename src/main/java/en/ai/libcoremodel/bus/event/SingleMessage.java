/*
 * A serializable general-purpose message with a fixed set of slots: three ints, two floats, two
 * doubles, two Strings, two booleans, two Objects and a Bundle. Each slot is read and written
 * through its own getter and setter, with no validation and no link between slots. Two
 * constructors fill common combinations: the three ints, or the first int together with msg2.
 */
package en.ai.libcoremodel.bus.event;

import android.os.Bundle;

import java.io.Serializable;

public class SingleMessage implements Serializable {
    private int in1;
    private int in2;
    private int in3;

    private float f1, f2;
    private double db1, db2;

    private String msg1, msg2;

    private boolean bl1, bl2;

    /**
     * These are declared as Object, so the language requires whatever callers store here to be
     * serializable itself before the message can be serialized.
     */
    private Object obj1;
    private Object obj2;
    private Bundle bundle;

    /**
     * Leaves every slot at its default value: zero, false or null.
     */
    public SingleMessage() {

    }

    /**
     * Fills only the int slots; every String, Object and the bundle stay null.
     */
    public SingleMessage(int in1, int in2, int in3) {
        this.in1 = in1;
        this.in2 = in2;
        this.in3 = in3;
    }

    /**
     * Sets in1 and msg2 while msg1 stays null and in2 and in3 stay zero, so readers of this form
     * must look at msg2, not msg1.
     */
    public SingleMessage(int in1, String msg2) {
        this.in1 = in1;
        this.msg2 = msg2;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public double getDb1() {
        return db1;
    }

    public double getDb2() {
        return db2;
    }

    public float getF1() {
        return f1;
    }

    public float getF2() {
        return f2;
    }

    public int getIn1() {
        return in1;
    }

    public int getIn2() {
        return in2;
    }

    public int getIn3() {
        return in3;
    }

    public String getMsg1() {
        return msg1;
    }

    public String getMsg2() {
        return msg2;
    }

    public Object getObj1() {
        return obj1;
    }

    public Object getObj2() {
        return obj2;
    }

    public boolean isBl1() {
        return bl1;
    }

    public boolean isBl2() {
        return bl2;
    }

    public void setBl1(boolean bl1) {
        this.bl1 = bl1;
    }

    public void setBl2(boolean bl2) {
        this.bl2 = bl2;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setDb1(double db1) {
        this.db1 = db1;
    }

    public void setDb2(double db2) {
        this.db2 = db2;
    }

    public void setF1(float f1) {
        this.f1 = f1;
    }

    public void setF2(float f2) {
        this.f2 = f2;
    }

    public void setIn1(int in1) {
        this.in1 = in1;
    }

    public void setIn2(int in2) {
        this.in2 = in2;
    }

    public void setIn3(int in3) {
        this.in3 = in3;
    }

    public void setMsg1(String msg1) {
        this.msg1 = msg1;
    }

    public void setMsg2(String msg2) {
        this.msg2 = msg2;
    }

    public void setObj1(Object obj1) {
        this.obj1 = obj1;
    }

    public void setObj2(Object obj2) {
        this.obj2 = obj2;
    }
}
