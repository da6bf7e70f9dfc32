/*
 * Holds forty string values for one order record and its history entries. Every setter except
 * setNote returns this, so values can be filled in one chained expression. No field is parsed,
 * validated or derived from another, so sums, dates and statuses are exactly the text the caller
 * supplied. Getters return the stored reference, or null when nothing was set.
 */
package object;

public class detaildonhang {

    /**
     * Every field is a String that starts as null. Nothing here trims, parses or checks it, so
     * converting a value to a number or a date is the caller's job.
     */
    private String note, money, dateHistory;
    private String kind, idHistory, conthieu;
    private String dathanhtoan, mdh,tongdonhang, status;
    /**
     * Names and phone numbers are kept as text, so leading zeros or a plus sign survive unchanged.
     */
    private String nameDathang, nameCSKH, phoneCSKH, phoneDathang;
    private String slKhachdat, slVekho, slDatduoc, price, thanhtien, ghichuKhach, ghichuNhanvien, dateDathangxong;
    /**
     * ThanhtienCK is the only field whose name starts with a capital letter. Its accessors are
     * still named getThanhtienCK and setThanhtienCK.
     */
    private String thuoctinh, linkImage, thanhtienCannang, ThanhtienCK, shipTQ;
    private String dongia, quydoi, cannang, tongtien, phikiemdem, phidichvu, ship, tienhang, phitrathem;
    /**
     * The date fields are plain strings, so their format is whatever the caller stored. Nothing
     * here compares or orders them.
     */
    private String dateKhoTQ, dateKhoDoican, dateHoanthanh, dateDangdathang;

    public String getTongdonhang() {
        return tongdonhang;
    }

    /**
     * Returns this so several values can be set in one chain. For example, new
     * detaildonhang().setMdh(a).setTongdonhang(b) leaves both fields set and yields the same
     * object.
     */
    public detaildonhang setTongdonhang(String tongdonhang) {
        this.tongdonhang = tongdonhang;
        return this;
    }

    public String getShipTQ() {
        return shipTQ;
    }

    public detaildonhang setShipTQ(String shipTQ) {
        this.shipTQ = shipTQ;
        return this;
    }

    public String getThanhtienCK() {
        return ThanhtienCK;
    }

    /**
     * The parameter thanhtienCK differs from the field ThanhtienCK in case, so the plain
     * assignment writes the field without needing this.
     */
    public detaildonhang setThanhtienCK(String thanhtienCK) {
        ThanhtienCK = thanhtienCK;
        return this;
    }

    public String getThanhtienCannang() {
        return thanhtienCannang;
    }

    public detaildonhang setThanhtienCannang(String thanhtienCannang) {
        this.thanhtienCannang = thanhtienCannang;
        return this;
    }

    public String getDongia() {
        return dongia;
    }

    public detaildonhang setDongia(String dongia) {
        this.dongia = dongia;
        return this;
    }

    public String getQuydoi() {
        return quydoi;
    }

    public detaildonhang setQuydoi(String quydoi) {
        this.quydoi = quydoi;
        return this;
    }

    public String getCannang() {
        return cannang;
    }

    public detaildonhang setCannang(String cannang) {
        this.cannang = cannang;
        return this;
    }

    public String getTongtien() {
        return tongtien;
    }

    /**
     * Stores the string as given, so a later call overwrites it and passing null puts the field
     * back to its default.
     */
    public detaildonhang setTongtien(String tongtien) {
        this.tongtien = tongtien;
        return this;
    }

    public String getPhikiemdem() {
        return phikiemdem;
    }

    public detaildonhang setPhikiemdem(String phikiemdem) {
        this.phikiemdem = phikiemdem;
        return this;
    }

    public String getPhidichvu() {
        return phidichvu;
    }

    public detaildonhang setPhidichvu(String phidichvu) {
        this.phidichvu = phidichvu;
        return this;
    }

    public String getShip() {
        return ship;
    }

    public detaildonhang setShip(String ship) {
        this.ship = ship;
        return this;
    }

    public String getPhitrathem() {
        return phitrathem;
    }

    public detaildonhang setPhitrathem(String phitrathem) {
        this.phitrathem = phitrathem;
        return this;
    }

    public String getTienhang() {
        return tienhang;
    }

    public detaildonhang setTienhang(String tienhang) {
        this.tienhang = tienhang;
        return this;
    }

    public String getGhichuNhanvien() {
        return ghichuNhanvien;
    }

    public detaildonhang setGhichuNhanvien(String ghichuNhanvien) {
        this.ghichuNhanvien = ghichuNhanvien;
        return this;
    }

    public String getGhichuKhach() {
        return ghichuKhach;
    }

    public detaildonhang setGhichuKhach(String ghichuKhach) {
        this.ghichuKhach = ghichuKhach;
        return this;
    }

    public String getThanhtien() {
        return thanhtien;
    }

    /**
     * No arithmetic links this value to price or any quantity field. Each of them keeps only what
     * its own setter received.
     */
    public detaildonhang setThanhtien(String thanhtien) {
        this.thanhtien = thanhtien;
        return this;
    }

    public String getPrice() {
        return price;
    }

    public detaildonhang setPrice(String price) {
        this.price = price;
        return this;
    }

    public String getSlVekho() {
        return slVekho;
    }

    public detaildonhang setSlVekho(String slVekho) {
        this.slVekho = slVekho;
        return this;
    }

    public String getSlDatduoc() {
        return slDatduoc;
    }

    public detaildonhang setSlDatduoc(String slDatduoc) {
        this.slDatduoc = slDatduoc;
        return this;
    }

    public String getSlKhachdat() {
        return slKhachdat;
    }

    public detaildonhang setSlKhachdat(String slKhachdat) {
        this.slKhachdat = slKhachdat;
        return this;
    }

    public String getThuoctinh() {
        return thuoctinh;
    }

    public detaildonhang setThuoctinh(String thuoctinh) {
        this.thuoctinh = thuoctinh;
        return this;
    }

    public String getLinkImage() {
        return linkImage;
    }

    public detaildonhang setLinkImage(String linkImage) {
        this.linkImage = linkImage;
        return this;
    }

    public String getDateHoanthanh() {
        return dateHoanthanh;
    }

    /**
     * Setting one date leaves the other date fields untouched, so a record can carry any mix of
     * set and null dates.
     */
    public detaildonhang setDateHoanthanh(String dateHoanthanh) {
        this.dateHoanthanh = dateHoanthanh;
        return this;
    }

    public String getDateKhoDoican() {
        return dateKhoDoican;
    }

    public detaildonhang setDateKhoDoican(String dateKhoDoican) {
        this.dateKhoDoican = dateKhoDoican;
        return this;
    }

    public String getDateKhoTQ() {
        return dateKhoTQ;
    }

    public detaildonhang setDateKhoTQ(String dateKhoTQ) {
        this.dateKhoTQ = dateKhoTQ;
        return this;
    }

    public String getDateDathangxong() {
        return dateDathangxong;
    }

    public detaildonhang setDateDathangxong(String dateDathangxong) {
        this.dateDathangxong = dateDathangxong;
        return this;
    }

    public String getDateDangdathang() {
        return dateDangdathang;
    }

    public detaildonhang setDateDangdathang(String dateDangdathang) {
        this.dateDangdathang = dateDangdathang;
        return this;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Status is free text here; no value is rejected or mapped.
     */
    public detaildonhang setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getPhoneDathang() {
        return phoneDathang;
    }

    public detaildonhang setPhoneDathang(String phoneDathang) {
        this.phoneDathang = phoneDathang;
        return this;
    }

    public String getPhoneCSKH() {
        return phoneCSKH;
    }

    public detaildonhang setPhoneCSKH(String phoneCSKH) {
        this.phoneCSKH = phoneCSKH;
        return this;
    }

    public String getNameDathang() {
        return nameDathang;
    }

    public detaildonhang setNameDathang(String nameDathang) {
        this.nameDathang = nameDathang;
        return this;
    }

    public String getNameCSKH() {
        return nameCSKH;
    }

    public detaildonhang setNameCSKH(String nameCSKH) {
        this.nameCSKH = nameCSKH;
        return this;
    }

    public String getMdh() {
        return mdh;
    }

    public detaildonhang setMdh(String mdh) {
        this.mdh = mdh;
        return this;
    }

    public String getDathanhtoan() {
        return dathanhtoan;
    }

    public detaildonhang setDathanhtoan(String dathanhtoan) {
        this.dathanhtoan = dathanhtoan;
        return this;
    }

    public String getConthieu() {
        return conthieu;
    }

    public detaildonhang setConthieu(String conthieu) {
        this.conthieu = conthieu;
        return this;
    }

    public String getIdHistory() {
        return idHistory;
    }

    /**
     * The history fields share the object with the order fields, so one instance can carry both
     * kinds of values at once.
     */
    public detaildonhang setIdHistory(String idHistory) {
        this.idHistory = idHistory;
        return this;
    }

    public String getKind() {
        return kind;
    }

    public detaildonhang setKind(String kind) {
        this.kind = kind;
        return this;
    }

    public String getMoney() {
        return money;
    }

    /**
     * Money stays text, so for example "1,500" and "1500" are stored as two different strings.
     */
    public detaildonhang setMoney(String money) {
        this.money = money;
        return this;
    }

    public String getDateHistory() {
        return dateHistory;
    }

    public detaildonhang setDateHistory(String dateHistory) {
        this.dateHistory = dateHistory;
        return this;
    }

    public String getNote() {
        return note;
    }

    /**
     * Unlike every other setter here, this one returns void. It cannot sit in the middle of a
     * chain, so call it last or as its own statement.
     */
    public void setNote(String note) {
        this.note = note;
    }
}
