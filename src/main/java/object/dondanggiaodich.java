/*
 * Holds five text values for one entry, each null until set, with void setters that only store and
 * getters that only return.
 */
package object;

public class dondanggiaodich {
    private String image;
    private String mdh;
    private String date;
    private String status;
    /**
     * Kept as text, so it is never summed or formatted here.
     */
    private String tongtien;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTongtien() {
        return tongtien;
    }

    public void setTongtien(String tongtien) {
        this.tongtien = tongtien;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        // Stored as a String, so ordering by it needs parsing by the caller.
        this.date = date;
    }

    public String getMdh() {
        return mdh;
    }

    public void setMdh(String mdh) {
        this.mdh = mdh;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
