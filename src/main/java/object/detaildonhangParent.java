/*
 * Holds one record's text values plus four child lists, as a plain carrier that other code fills
 * through setters and reads back through getters. No method computes, parses or validates
 * anything: every scalar field is a String that stays null until its setter runs, and each getter
 * returns exactly what was last stored. The four lists start as empty ArrayList instances, so on a
 * fresh object each list getter returns an empty list, not null. Setters up to setDateChodatcoc
 * return this so calls can be chained, while those from setImage down return void and end any
 * chain.
 */
package object;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every scalar field
 * starts as null.
 */
public class detaildonhangParent {
    /**
     * Every scalar field is text, so amounts, counts and dates are kept exactly as supplied, and
     * any arithmetic or date comparison on them needs the caller to parse the string first.
     */
    private String image;
    /**
     * Unlike its neighbours this field name starts with a capital letter, which is what lets its
     * setter assign it without a this prefix.
     */
    private String ThanhtienCK;
    private String thanhtienCannang;
    private String dongia;
    private String quydoi;
    private String cannang;
    private String tongtien;
    private String phikiemdem;
    private String phidichvu;
    private String ship;
    private String shipTQ;
    private String phitrathem;
    private String ghichuNhanvien;
    private String ghichuKhach;
    private String thanhtien;
    private String price;
    private String slVekho;
    private String slDatduoc;
    private String slKhachdat;
    private String thuoctinh;
    private String linkImage;
    private String dateHoanthanh;
    private String dateKhoDoican;
    private String dateKhoTQ;
    private String dateDathangxong;
    private String dateDangdathang;
    private String dateChodatcoc;
    private String dateChobaogia;
    private String dateHistory;
    private String status;

    /**
     * No setter checks these values against the amount fields above, and no setter updates any
     * other field, so the object never keeps them consistent with one another.
     */
    private String dathanhtoan;
    private String conthieu;
    private String mdh;
    private String nameCSKH;
    private String phoneCSKH;
    private String nameDathang;
    private String phoneDathang;

    /**
     * Kept apart from phoneCSKH and phoneDathang, so each pair is set independently and setting
     * one phone field leaves its detail counterpart unchanged.
     */
    private String detailphoneCSKH;
    private String detailphoneDathang;

    /**
     * These values live in the same object as the order fields, so one instance can carry history
     * data next to the rest, and nothing records which group has been filled.
     */
    private String idHistory;
    private String kind;
    private String money;
    private String tienhang;
    private String tongdonhang;

    /**
     * The setters for this group return void, unlike most setters above, so they cannot sit in the
     * middle of a chained call.
     */
    private String vip;
    private String makienhang;
    private String thanhtienkienhang;
    private String quydoikienhang;
    private String cannangkienhang;

    /**
     * Held as text beside status; the two are independent, and neither setter changes the other.
     */
    private String status_id;

    /**
     * Each list is created empty at construction, so a getter on a new object yields an empty
     * list; only a setter given null can make a list getter return null.
     */
    private List<detaildonhang> subItems = new ArrayList<>();
    private List<detaildonhangCart> subItemDonhang = new ArrayList<>();
    private List<kienhang> subItemKienhang = new ArrayList<>();
    private List<detailcart> subItemCart = new ArrayList<>();


    /**
     * Returns the live list, not a copy, so adding to the result changes this object's contents
     * directly.
     */
    public List<detaildonhang> getSubItems() {
        return subItems;
    }

    /**
     * Stores the given reference itself, so later changes the caller makes to that list show up
     * here, and passing null replaces the empty default with null.
     */
    public void setSubItems(List<detaildonhang> subItems) {
        this.subItems = subItems;
    }

    public List<detaildonhangCart> getSubItemDonhang() {
        return subItemDonhang;
    }

    /**
     * Although the parameter is named subItems, this writes subItemDonhang and leaves the list
     * returned by getSubItems untouched.
     */
    public void setSubItemDonhang(List<detaildonhangCart> subItems) {
        this.subItemDonhang = subItems;
    }

    public String getTongdonhang() {
        return tongdonhang;
    }

    /**
     * Returning this allows chaining; for example new
     * detaildonhangParent().setMdh(a).setTongdonhang(b).setStatus(c) fills three fields in one
     * expression and yields the same object.
     */
    public detaildonhangParent setTongdonhang(String tongdonhang) {
        this.tongdonhang = tongdonhang;
        return this;
    }

    public String getShipTQ() {
        return shipTQ;
    }

    public detaildonhangParent setShipTQ(String shipTQ) {
        this.shipTQ = shipTQ;
        return this;
    }

    public String getThanhtienCK() {
        return ThanhtienCK;
    }

    public detaildonhangParent setThanhtienCK(String thanhtienCK) {
        // No this prefix is needed here, because the parameter is spelled with a lower-case t and
        // so the bare capitalised name can only refer to the field.
        ThanhtienCK = thanhtienCK;
        return this;
    }

    public String getThanhtienCannang() {
        return thanhtienCannang;
    }

    public detaildonhangParent setThanhtienCannang(String thanhtienCannang) {
        this.thanhtienCannang = thanhtienCannang;
        return this;
    }

    public String getDongia() {
        return dongia;
    }

    public detaildonhangParent setDongia(String dongia) {
        this.dongia = dongia;
        return this;
    }

    public String getQuydoi() {
        return quydoi;
    }

    public detaildonhangParent setQuydoi(String quydoi) {
        this.quydoi = quydoi;
        return this;
    }

    public String getCannang() {
        return cannang;
    }

    public detaildonhangParent setCannang(String cannang) {
        this.cannang = cannang;
        return this;
    }

    public String getTongtien() {
        return tongtien;
    }

    public detaildonhangParent setTongtien(String tongtien) {
        this.tongtien = tongtien;
        return this;
    }

    public String getPhikiemdem() {
        return phikiemdem;
    }

    public detaildonhangParent setPhikiemdem(String phikiemdem) {
        this.phikiemdem = phikiemdem;
        return this;
    }

    public String getPhidichvu() {
        return phidichvu;
    }

    public detaildonhangParent setPhidichvu(String phidichvu) {
        this.phidichvu = phidichvu;
        return this;
    }

    public String getShip() {
        return ship;
    }

    public detaildonhangParent setShip(String ship) {
        this.ship = ship;
        return this;
    }

    public String getPhitrathem() {
        return phitrathem;
    }

    public detaildonhangParent setPhitrathem(String phitrathem) {
        this.phitrathem = phitrathem;
        return this;
    }

    public String getTienhang() {
        return tienhang;
    }

    public detaildonhangParent setTienhang(String tienhang) {
        this.tienhang = tienhang;
        return this;
    }

    public String getGhichuNhanvien() {
        return ghichuNhanvien;
    }

    public detaildonhangParent setGhichuNhanvien(String ghichuNhanvien) {
        this.ghichuNhanvien = ghichuNhanvien;
        return this;
    }

    public String getGhichuKhach() {
        return ghichuKhach;
    }

    public detaildonhangParent setGhichuKhach(String ghichuKhach) {
        this.ghichuKhach = ghichuKhach;
        return this;
    }

    public String getThanhtien() {
        return thanhtien;
    }

    public detaildonhangParent setThanhtien(String thanhtien) {
        this.thanhtien = thanhtien;
        return this;
    }

    public String getPrice() {
        return price;
    }

    public detaildonhangParent setPrice(String price) {
        this.price = price;
        return this;
    }

    public String getSlVekho() {
        return slVekho;
    }

    public detaildonhangParent setSlVekho(String slVekho) {
        this.slVekho = slVekho;
        return this;
    }

    public String getSlDatduoc() {
        return slDatduoc;
    }

    public detaildonhangParent setSlDatduoc(String slDatduoc) {
        this.slDatduoc = slDatduoc;
        return this;
    }

    public String getSlKhachdat() {
        return slKhachdat;
    }

    public detaildonhangParent setSlKhachdat(String slKhachdat) {
        this.slKhachdat = slKhachdat;
        return this;
    }

    public String getThuoctinh() {
        return thuoctinh;
    }

    public detaildonhangParent setThuoctinh(String thuoctinh) {
        this.thuoctinh = thuoctinh;
        return this;
    }

    public String getLinkImage() {
        return linkImage;
    }

    public detaildonhangParent setLinkImage(String linkImage) {
        this.linkImage = linkImage;
        return this;
    }

    public String getDateHoanthanh() {
        return dateHoanthanh;
    }

    public detaildonhangParent setDateHoanthanh(String dateHoanthanh) {
        this.dateHoanthanh = dateHoanthanh;
        return this;
    }

    public String getDateKhoDoican() {
        return dateKhoDoican;
    }

    public detaildonhangParent setDateKhoDoican(String dateKhoDoican) {
        this.dateKhoDoican = dateKhoDoican;
        return this;
    }

    public String getDateKhoTQ() {
        return dateKhoTQ;
    }

    public detaildonhangParent setDateKhoTQ(String dateKhoTQ) {
        this.dateKhoTQ = dateKhoTQ;
        return this;
    }

    public String getDateDathangxong() {
        return dateDathangxong;
    }

    public detaildonhangParent setDateDathangxong(String dateDathangxong) {
        this.dateDathangxong = dateDathangxong;
        return this;
    }

    public String getDateDangdathang() {
        return dateDangdathang;
    }

    public detaildonhangParent setDateDangdathang(String dateDangdathang) {
        this.dateDangdathang = dateDangdathang;
        return this;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Only the text is stored; status_id is left as it was, so the two may describe different
     * states if callers set just one.
     */
    public detaildonhangParent setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getPhoneDathang() {
        return phoneDathang;
    }

    public detaildonhangParent setPhoneDathang(String phoneDathang) {
        this.phoneDathang = phoneDathang;
        return this;
    }

    public String getPhoneCSKH() {
        return phoneCSKH;
    }

    public detaildonhangParent setPhoneCSKH(String phoneCSKH) {
        this.phoneCSKH = phoneCSKH;
        return this;
    }

    public String getNameDathang() {
        return nameDathang;
    }

    public detaildonhangParent setNameDathang(String nameDathang) {
        this.nameDathang = nameDathang;
        return this;
    }

    public String getNameCSKH() {
        return nameCSKH;
    }

    public detaildonhangParent setNameCSKH(String nameCSKH) {
        this.nameCSKH = nameCSKH;
        return this;
    }

    public String getMdh() {
        return mdh;
    }

    public detaildonhangParent setMdh(String mdh) {
        this.mdh = mdh;
        return this;
    }

    public String getDathanhtoan() {
        return dathanhtoan;
    }

    public detaildonhangParent setDathanhtoan(String dathanhtoan) {
        this.dathanhtoan = dathanhtoan;
        return this;
    }

    public String getConthieu() {
        return conthieu;
    }

    public detaildonhangParent setConthieu(String conthieu) {
        this.conthieu = conthieu;
        return this;
    }

    public String getIdHistory() {
        return idHistory;
    }

    public detaildonhangParent setIdHistory(String idHistory) {
        this.idHistory = idHistory;
        return this;
    }

    public String getKind() {
        return kind;
    }

    public detaildonhangParent setKind(String kind) {
        this.kind = kind;
        return this;
    }

    public String getMoney() {
        return money;
    }

    public detaildonhangParent setMoney(String money) {
        this.money = money;
        return this;
    }

    public String getDateHistory() {
        return dateHistory;
    }

    public detaildonhangParent setDateHistory(String dateHistory) {
        this.dateHistory = dateHistory;
        return this;
    }

    public String getDateChobaogia() {
        return dateChobaogia;
    }

    public detaildonhangParent setDateChobaogia(String dateChobaogia) {
        this.dateChobaogia = dateChobaogia;
        return this;
    }

    public String getDateChodatcoc() {
        return dateChodatcoc;
    }

    public detaildonhangParent setDateChodatcoc(String dateChodatcoc) {
        this.dateChodatcoc = dateChodatcoc;
        return this;
    }

    public String getImage() {
        return image;
    }

    /**
     * From here down the setters return void, so in a chain such as setStatus(s).setImage(i),
     * setImage must come last, and nothing can follow it.
     */
    public void setImage(String image) {
        this.image = image;
    }

    public String getMakienhang() {
        return makienhang;
    }

    public void setMakienhang(String makienhang) {
        this.makienhang = makienhang;
    }

    public String getThanhtienkienhang() {
        return thanhtienkienhang;
    }

    public void setThanhtienkienhang(String thanhtienkienhang) {
        this.thanhtienkienhang = thanhtienkienhang;
    }

    public String getQuydoikienhang() {
        return quydoikienhang;
    }

    public void setQuydoikienhang(String quydoikienhang) {
        this.quydoikienhang = quydoikienhang;
    }

    public String getCannangkienhang() {
        return cannangkienhang;
    }

    public void setCannangkienhang(String cannangkienhang) {
        this.cannangkienhang = cannangkienhang;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    /**
     * Returns the same list instance on every call, so the caller and this object share it.
     */
    public List<kienhang> getSubItemKienhang() {
        return subItemKienhang;
    }

    /**
     * Adopts the caller's list object without copying it, following the same sharing rule as
     * setSubItems.
     */
    public void setSubItemKienhang(List<kienhang> subItemKienhang) {
        this.subItemKienhang = subItemKienhang;
    }

    /**
     * A fresh object returns an empty list here; items added to the result become part of this
     * object.
     */
    public List<detailcart> getSubItemCart() {
        return subItemCart;
    }

    /**
     * The previous list is simply dropped; its items are not merged into the new one.
     */
    public void setSubItemCart(List<detailcart> subItemCart) {
        this.subItemCart = subItemCart;
    }

    public String getDetailphoneCSKH() {
        return detailphoneCSKH;
    }

    /**
     * Independent of setPhoneCSKH; a caller that wants both fields shown must set each one.
     */
    public void setDetailphoneCSKH(String detailphoneCSKH) {
        this.detailphoneCSKH = detailphoneCSKH;
    }

    public String getDetailphoneDathang() {
        return detailphoneDathang;
    }

    public void setDetailphoneDathang(String detailphoneDathang) {
        this.detailphoneDathang = detailphoneDathang;
    }

    /**
     * Returns text, so a numeric comparison on it needs parsing by the caller.
     */
    public String getStatus_id() {
        return status_id;
    }

    /**
     * Returns void, unlike setStatus, so it cannot be chained after another setter and then
     * continued.
     */
    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }
}
