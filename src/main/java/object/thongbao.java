package object;

/**
 * One notification of the user: its date, message, image, the order it refers to (mdh) and its
 * status.
 */
public class thongbao {
    /**
     * All fields stay strings as read. The date is never parsed, so any order of notifications
     * comes from the list order, not from here.
     */
    private String date;
    private String mes;
    private String image;
    private String mdh;
    private String status;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMes() {
        return mes;
    }

    public void setMes(String mes) {
        this.mes = mes;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMdh() {
        return mdh;
    }

    public void setMdh(String mdh) {
        this.mdh = mdh;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
