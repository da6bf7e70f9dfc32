/*
 * Holds one cancelled order, with its date, image, id and sum kept as strings and filled in one
 * field at a time through the setters.
 */
package object;

/**
 * A cancelled order, as parseDondahuy reads it.
 */
public class dondahuy {
    private String date;
    private String image;
    private String id;
    private String sum;

    public void setDate(String date) {
        this.date = date;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

}
