/*
 * Holds one line's text values, a set of fee and total strings, and two note strings, each null
 * until its setter runs. Every setter returns void and only stores its argument, and every getter
 * only returns the stored value, so no value is derived from another. It serves as the child type
 * collected in donchodatcocParent's list.
 */
package object;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null.
 */
public class donchodatcoc {
    private  String image;
    private  String mdh;
    private  String gia;
    private  String number;
    private  String thuoctinh;
    /**
     * Stored as given; nothing here checks it against gia and number.
     */
    private  String sum;

    private  String ghichunhanvien;
    private  String ghichukhach;
    private  String vip;

    /**
     * Stored as text with no check against the total or fee fields.
     */
    private  String  datcoctoithieu;

    /**
     * The total is not computed from the fee fields that follow; each is set on its own, so the
     * stored values can disagree if callers set them inconsistently.
     */
    private  String  tongchiphi;
    private  String  phidongkien;
    private  String  phiship;
    private  String  phikiemhang;
    private  String  phidichvu;

    /**
     * Like the other amounts it is a String, so any sum across these fields needs parsing first.
     */
    private  String  tienmuahang;

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getThuoctinh() {
        return thuoctinh;
    }

    public void setThuoctinh(String thuoctinh) {
        this.thuoctinh = thuoctinh;
    }

    public String getMdh() {
        return mdh;
    }

    public void setMdh(String mdh) {
        this.mdh = mdh;
    }

    public String getGia() {
        return gia;
    }

    public void setGia(String gia) {
        this.gia = gia;
    }

    public String getGhichunhanvien() {
        return ghichunhanvien;
    }

    public void setGhichunhanvien(String ghichunhanvien) {
        this.ghichunhanvien = ghichunhanvien;
    }

    public String getGhichukhach() {
        return ghichukhach;
    }

    public void setGhichukhach(String ghichukhach) {
        this.ghichukhach = ghichukhach;
    }

    public String getDatcoctoithieu() {
        return datcoctoithieu;
    }

    public void setDatcoctoithieu(String datcoctoithieu) {
        this.datcoctoithieu = datcoctoithieu;
    }

    public String getTongchiphi() {
        return tongchiphi;
    }

    public void setTongchiphi(String tongchiphi) {
        this.tongchiphi = tongchiphi;
    }

    public String getPhidongkien() {
        return phidongkien;
    }

    public void setPhidongkien(String phidongkien) {
        this.phidongkien = phidongkien;
    }

    public String getPhiship() {
        return phiship;
    }

    public void setPhiship(String phiship) {
        this.phiship = phiship;
    }

    public String getPhikiemhang() {
        return phikiemhang;
    }

    public void setPhikiemhang(String phikiemhang) {
        this.phikiemhang = phikiemhang;
    }

    public String getPhidichvu() {
        return phidichvu;
    }

    public void setPhidichvu(String phidichvu) {
        this.phidichvu = phidichvu;
    }

    public String getTienmuahang() {
        return tienmuahang;
    }

    public void setTienmuahang(String tienmuahang) {
        this.tienmuahang = tienmuahang;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
