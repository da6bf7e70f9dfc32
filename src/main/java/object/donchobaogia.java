/*
 * Holds one order awaiting a quote, with its id, date, number, image, total_money and vip all kept
 * as strings and filled in one field at a time through the setters.
 */
package object;

/**
 * An order awaiting a quote, as parseDonchobaogia reads it.
 */
public class donchobaogia {
    private String id;
    private String date;
    private String number;
    private String image;
    /**
     * The total is stored as the text received, with no parsing into a number.
     */
    private String total_money;
    private String vip;

    public void setId(String id) {
        this.id = id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

}
