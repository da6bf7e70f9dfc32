/*
 * Groups a list of donchodatcoc children under one set of header values that mirror the child's
 * own text fields. Nothing copies values between parent and children: a header field set here is
 * not pushed into any child, and no header total is recomputed from the list. All setters return
 * void, and every scalar starts as null.
 */
package object;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so the child list is the only field that
 * starts non-null.
 */
public class donchodatcocParent{
    private String mdh;
    private String image;
    private String thuoctinh;
    private String number;
    private String gia;
    /**
     * Not summed from the children; it holds whatever text the caller supplied.
     */
    private String sum;

    private String ghichukhach;
    private String ghichunhanvien;

    private String vip;
    private String tienmuahang;
    private String phidichvu;
    private String phikiemhang;
    private String phiship;
    private String phidongkien;
    /**
     * Stored independently of the fee fields above, so it can differ from their sum.
     */
    private String tongchiphi;
    private String datcoctoithieu;

    /**
     * Created empty at construction, so a fresh parent reports an empty list rather than null.
     */
    private List<donchodatcoc> subItems = new ArrayList<>();

    public String getMdh() {
        return mdh;
    }

    public void setMdh(String mdh) {
        this.mdh = mdh;
    }

    public String getThuoctinh() {
        return thuoctinh;
    }

    public void setThuoctinh(String thuoctinh) {
        this.thuoctinh = thuoctinh;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getGia() {
        return gia;
    }

    public void setGia(String gia) {
        this.gia = gia;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getGhichukhach() {
        return ghichukhach;
    }

    public void setGhichukhach(String ghichukhach) {
        this.ghichukhach = ghichukhach;
    }

    public String getGhichunhanvien() {
        return ghichunhanvien;
    }

    public void setGhichunhanvien(String ghichunhanvien) {
        this.ghichunhanvien = ghichunhanvien;
    }

    public String getTienmuahang() {
        return tienmuahang;
    }

    public void setTienmuahang(String tienmuahang) {
        this.tienmuahang = tienmuahang;
    }

    public String getPhidichvu() {
        return phidichvu;
    }

    public void setPhidichvu(String phidichvu) {
        this.phidichvu = phidichvu;
    }

    public String getPhikiemhang() {
        return phikiemhang;
    }

    public void setPhikiemhang(String phikiemhang) {
        this.phikiemhang = phikiemhang;
    }

    public String getPhiship() {
        return phiship;
    }

    public void setPhiship(String phiship) {
        this.phiship = phiship;
    }

    public String getPhidongkien() {
        return phidongkien;
    }

    public void setPhidongkien(String phidongkien) {
        this.phidongkien = phidongkien;
    }

    public String getTongchiphi() {
        return tongchiphi;
    }

    public void setTongchiphi(String tongchiphi) {
        this.tongchiphi = tongchiphi;
    }

    public String getDatcoctoithieu() {
        return datcoctoithieu;
    }

    public void setDatcoctoithieu(String datcoctoithieu) {
        this.datcoctoithieu = datcoctoithieu;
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

    /**
     * Returns the live list, so appending to the result adds children to this parent directly.
     */
    public List<donchodatcoc> getSubItems() {
        return subItems;
    }

    /**
     * Adopts the given reference without copying it; passing null makes later getSubItems calls
     * return null.
     */
    public void setSubItems(List<donchodatcoc> subItems) {
        this.subItems = subItems;
    }
}
