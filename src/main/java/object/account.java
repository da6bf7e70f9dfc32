/*
 * Holds account values as plain strings with getters and setters. Every field starts as null, and
 * nothing is parsed or validated. Only setResult returns this for chaining; the other setters
 * return void.
 */
package object;

public class account {
	private String imgAcc;
	private String name, level, next_level, money_payed_of_this_level, rate, money_available, result;

	public String getResult() {
		return result;
	}

	/**
	 * Returns this, so a result can be set as the object is built, for example new
	 * account().setResult(r).
	 */
	public account setResult(String result) {
		this.result = result;
		return this;
	}

	public String getMoney_available() {
		return money_available;
	}

	public void setMoney_available(String money_available) {
		this.money_available = money_available;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public String getMoney_payed_of_this_level() {
		return money_payed_of_this_level;
	}

	public void setMoney_payed_of_this_level(String money_payed_of_this_level) {
		this.money_payed_of_this_level = money_payed_of_this_level;
	}

	public String getNext_level() {
		return next_level;
	}

	public void setNext_level(String next_level) {
		this.next_level = next_level;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	/**
	 * Declared after its accessors, which changes nothing. Like the rest, it stays null until set.
	 */
	private String user_id;

	public String getImgAcc() {
		return imgAcc;
	}

	public void setImgAcc(String imgAcc) {
		this.imgAcc = imgAcc;
	}
}
