/*
 * Holds one transaction-history record in which every field is a String, so amounts, dates and
 * status come in and go out as text with no parsing or checks. Values go in through the setters
 * and come out through the matching getters; nothing is derived or computed here, and a field that
 * was never set reads as null.
 */
package object;

public class lichsugiaodich {
	/**
	 * Every field starts null, and each getter returns the stored reference as is, with no
	 * fallback to an empty string.
	 */
	private String mdh;
	private String loaiGD;
	private String mgd;
	private String dutruoc;
	private String giatrigiaodich;
	private String ducuoi;
	private String date;
	private String status;
	private String nv;
	private String mota;
	/**
	 * These total and balance fields are stored exactly as set; nothing here sums them or keeps
	 * them in line with the per-transaction fields above.
	 */
	private String total_payed;
	private String total_need_pay;
	private String money_balance;
	private String total_refund;
	private String total_spent;
	private String total_drawal;
	private String total_add;
	private String image;
	public String getMdh() {
		return mdh;
	}
	/**
	 * Every setter except setImage returns this, so a record can be filled in one chained
	 * expression, e.g. new lichsugiaodich().setMdh(a).setStatus(b).setDate(c).
	 */
	public lichsugiaodich setMdh(String mdh) {
		this.mdh = mdh;
		return this;
	}
	public String getLoaiGD() {
		return loaiGD;
	}
	public lichsugiaodich setLoaiGD(String loaiGD) {
		this.loaiGD = loaiGD;
		return this;
	}
	public String getMgd() {
		return mgd;
	}
	public lichsugiaodich setMgd(String mgd) {
		this.mgd = mgd;
		return this;
	}
	public String getDutruoc() {
		return dutruoc;
	}
	public lichsugiaodich setDutruoc(String dutruoc) {
		this.dutruoc = dutruoc;
		return this;
	}
	public String getGiatrigiaodich() {
		return giatrigiaodich;
	}
	public lichsugiaodich setGiatrigiaodich(String giatrigiaodich) {
		this.giatrigiaodich = giatrigiaodich;
		return this;
	}
	public String getDucuoi() {
		return ducuoi;
	}
	public lichsugiaodich setDucuoi(String ducuoi) {
		this.ducuoi = ducuoi;
		return this;
	}
	public String getDate() {
		return date;
	}
	public lichsugiaodich setDate(String date) {
		this.date = date;
		return this;
	}
	public String getStatus() {
		return status;
	}
	public lichsugiaodich setStatus(String status) {
		this.status = status;
		return this;
	}
	public String getNv() {
		return nv;
	}
	public lichsugiaodich setNv(String nv) {
		this.nv = nv;
		return this;
	}
	public String getMota() {
		return mota;
	}
	public lichsugiaodich setMota(String mota) {
		this.mota = mota;
		return this;
	}
	public String getTotal_payed() {
		return total_payed;
	}
	public lichsugiaodich setTotal_payed(String total_payed) {
		this.total_payed = total_payed;
		return this;
	}
	public String getTotal_need_pay() {
		return total_need_pay;
	}
	public lichsugiaodich setTotal_need_pay(String total_need_pay) {
		this.total_need_pay = total_need_pay;
		return this;
	}
	public String getMoney_balance() {
		return money_balance;
	}
	public lichsugiaodich setMoney_balance(String money_balance) {
		this.money_balance = money_balance;
		return this;
	}
	public String getTotal_refund() {
		return total_refund;
	}
	public lichsugiaodich setTotal_refund(String total_refund) {
		this.total_refund = total_refund;
		return this;
	}
	public String getTotal_spent() {
		return total_spent;
	}
	public lichsugiaodich setTotal_spent(String total_spent) {
		this.total_spent = total_spent;
		return this;
	}
	public String getTotal_drawal() {
		return total_drawal;
	}
	public lichsugiaodich setTotal_drawal(String total_drawal) {
		this.total_drawal = total_drawal;
		return this;
	}
	public String getTotal_add() {
		return total_add;
	}
	public lichsugiaodich setTotal_add(String total_add) {
		this.total_add = total_add;
		return this;
	}
	public String getImage() {
		return image;
	}
	/**
	 * Unlike the other setters, this one returns void, so it cannot sit in the middle of a chain:
	 * call it last or as its own statement.
	 */
	public void setImage(String image) {
		this.image = image;
	}
}
