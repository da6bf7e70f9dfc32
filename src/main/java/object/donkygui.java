/*
 * Holds seven text values for one line, all null until set. Each setter stores its argument and
 * returns this, so a line can be filled in one chained expression, and no value is derived from
 * another.
 */
package object;

public class donkygui {
    /**
     * The two weight fields are independent strings; neither setter updates the other.
     */
    private  String  kgthucte;
    private  String  kgquydoi;

    private  String price;

    private  String mass;
    private  String pay_by;

    /**
     * Not computed from price and mass; whatever text the caller sets is what the getter returns.
     */
    private  String total_money;

    private  String  khachhangchonkho;


    public String getKgthucte() {
        return kgthucte;
    }

    /**
     * Returns this, so for example new donkygui().setKgthucte(a).setPrice(b).setTotal_money(c)
     * fills three fields and yields the same object.
     */
    public donkygui setKgthucte(String kgthucte) {
        this.kgthucte = kgthucte;
        return this;
    }

    public String getKgquydoi() {
        return kgquydoi;
    }

    public donkygui setKgquydoi(String kgquydoi) {
        this.kgquydoi = kgquydoi;
        return this;
    }

    public String getPrice() {
        return price;
    }

    public donkygui setPrice(String price) {
        this.price = price;
        return this;
    }

    public String getMass() {
        return mass;
    }

    public donkygui setMass(String mass) {
        this.mass = mass;
        return this;
    }

    public String getPay_by() {
        return pay_by;
    }

    public donkygui setPay_by(String pay_by) {
        this.pay_by = pay_by;
        return this;
    }

    public String getTotal_money() {
        return total_money;
    }

    public donkygui setTotal_money(String total_money) {
        this.total_money = total_money;
        return this;
    }

    public String getKhachhangchonkho() {
        return khachhangchonkho;
    }

    public donkygui setKhachhangchonkho(String khachhangchonkho) {
        this.khachhangchonkho = khachhangchonkho;
        return this;
    }
}
