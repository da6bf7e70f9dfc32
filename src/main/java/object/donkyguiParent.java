/*
 * Groups donkygui lines under header text values, none of them derived from the lines. Scalar
 * setters return this for chaining, while the list setter returns void.
 */
package object;

import java.util.ArrayList;
import java.util.List;

public class donkyguiParent {

    private  String  mdh;
    private  String date;
    private  String sl;
    private  String sumKg;
    /**
     * The field is named subItem, but its accessors are getSubItems and setSubItems; the list
     * starts empty, and the getter returns it live, not copied.
     */
    private List<donkygui> subItem = new ArrayList<>();
    private  String  thongtinthunghang;

    public List<donkygui> getSubItems() {
        return subItem;
    }

    /**
     * Adopts the caller's reference and returns void, so unlike the scalar setters it cannot be
     * chained.
     */
    public void setSubItems(List<donkygui> subItems) {
        this.subItem = subItems;
    }

    public String getMdh() {
        return mdh;
    }

    public donkyguiParent setMdh(String mdh) {
        this.mdh = mdh;
        return this;
    }

    public String getDate() {
        return date;
    }

    public donkyguiParent setDate(String date) {
        this.date = date;
        return this;
    }

    public String getSl() {
        return sl;
    }

    public donkyguiParent setSl(String sl) {
        this.sl = sl;
        return this;
    }

    public String getSumKg() {
        return sumKg;
    }

    /**
     * Stored as given, not summed from the lines' weight fields.
     */
    public donkyguiParent setSumKg(String sumKg) {
        this.sumKg = sumKg;
        return this;
    }

    public String getThongtinthunghang() {
        return thongtinthunghang;
    }

    public donkyguiParent setThongtinthunghang(String thongtinthunghang) {
        this.thongtinthunghang = thongtinthunghang;
        return this;
    }
}
