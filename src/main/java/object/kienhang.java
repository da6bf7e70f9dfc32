/*
 * Holds one record's text values: weights, an amount, a unit value, a status with a separate
 * status id, and eight date strings. Every setter returns void and only stores its argument; no
 * field is computed from another, and all start as null. It is the element type of
 * detaildonhangParent's subItemKienhang list.
 */
package object;

public class kienhang {
    private String makien;
    private String cannang;
    private String cuoctrathem;
    private String cannangquydoi;
    /**
     * Not derived from dongia and the weight fields; each is set separately, so they can disagree.
     */
    private String thanhtien;
    private String dongia;
    private String status;
    /**
     * Independent of status; setting one leaves the other unchanged.
     */
    private String statusId;

    /**
     * The dates are plain strings, so comparing or sorting them needs parsing by the caller.
     */
    private String date;
    private String dateUpdate;

    /**
     * No ordering between these six dates is enforced; any of them may be set, left null or set in
     * any order.
     */
    private String dateDatra;
    private String dateKhoVN;
    private String dateKhoTQxuat;
    private String dateKhoTQnhan;
    private String dateShopTQ;
    private String dateGiaodichxong;

    public String getCuoctrathem() {
        return cuoctrathem;
    }

    public void setCuoctrathem(String cuoctrathem) {
        this.cuoctrathem = cuoctrathem;
    }

    public String getThanhtien() {
        return thanhtien;
    }

    public void setThanhtien(String thanhtien) {
        this.thanhtien = thanhtien;
    }

    public String getDongia() {
        return dongia;
    }

    public void setDongia(String dongia) {
        this.dongia = dongia;
    }

    public String getCannangquydoi() {
        return cannangquydoi;
    }

    public void setCannangquydoi(String cannangquydoi) {
        this.cannangquydoi = cannangquydoi;
    }

    public String getCannang() {
        return cannang;
    }

    public void setCannang(String cannang) {
        this.cannang = cannang;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMakien() {
        return makien;
    }

    public void setMakien(String makien) {
        this.makien = makien;
    }

    public String getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(String dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public String getDateDatra() {
        return dateDatra;
    }

    public void setDateDatra(String dateDatra) {
        this.dateDatra = dateDatra;
    }

    public String getDateKhoVN() {
        return dateKhoVN;
    }

    public void setDateKhoVN(String dateKhoVN) {
        this.dateKhoVN = dateKhoVN;
    }

    public String getDateKhoTQxuat() {
        return dateKhoTQxuat;
    }

    public void setDateKhoTQxuat(String dateKhoTQxuat) {
        this.dateKhoTQxuat = dateKhoTQxuat;
    }

    public String getDateKhoTQnhan() {
        return dateKhoTQnhan;
    }

    public void setDateKhoTQnhan(String dateKhoTQnhan) {
        this.dateKhoTQnhan = dateKhoTQnhan;
    }

    public String getDateShopTQ() {
        return dateShopTQ;
    }

    public void setDateShopTQ(String dateShopTQ) {
        this.dateShopTQ = dateShopTQ;
    }

    public String getDateGiaodichxong() {
        return dateGiaodichxong;
    }

    public void setDateGiaodichxong(String dateGiaodichxong) {
        this.dateGiaodichxong = dateGiaodichxong;
    }

    public String getStatusId() {
        return statusId;
    }

    /**
     * Returns void like every setter in this class, so these setters cannot be chained.
     */
    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }
}
