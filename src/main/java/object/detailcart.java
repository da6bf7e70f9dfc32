/*
 * Holds nine string values for one cart line, each with a plain getter and a void setter. Every
 * field starts as null, and no value is converted, checked or combined with another. Totals or
 * quantities shown from it are whatever the caller stored.
 */
package object;

public class detailcart {
    /**
     * Every field is a String, so numbers keep their original text and a getter returns null for
     * anything never set.
     */
    private String image, slDat, slCon, slVekho, price, thanhtien, ghichuKhach, ghichuNhanvien,thuoctinh;

    public String getThuoctinh() {
        return thuoctinh;
    }

    /**
     * Because the setters return void, each value needs its own statement; they cannot be chained.
     */
    public void setThuoctinh(String thuoctinh) {
        this.thuoctinh = thuoctinh;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSlDat() {
        return slDat;
    }

    public void setSlDat(String slDat) {
        this.slDat = slDat;
    }

    public String getSlCon() {
        return slCon;
    }

    public void setSlCon(String slCon) {
        this.slCon = slCon;
    }

    public String getSlVekho() {
        return slVekho;
    }

    public void setSlVekho(String slVekho) {
        this.slVekho = slVekho;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getThanhtien() {
        return thanhtien;
    }

    public void setThanhtien(String thanhtien) {
        this.thanhtien = thanhtien;
    }

    public String getGhichuKhach() {
        return ghichuKhach;
    }

    public void setGhichuKhach(String ghichuKhach) {
        this.ghichuKhach = ghichuKhach;
    }

    public String getGhichuNhanvien() {
        return ghichuNhanvien;
    }

    public void setGhichuNhanvien(String ghichuNhanvien) {
        this.ghichuNhanvien = ghichuNhanvien;
    }
}
