/*
 * Carries a registration reply as three strings (result, user_id and mess), each null until set;
 * the setters return this so calls can chain, and no value is checked.
 */
package object;

public class register {
	private String result;
	private String user_id;
	private String mess;

	public String getResult() {
		return result;
	}

	public register setResult(String result) {
		this.result = result;
		return this;
	}

	public String getUser_id() {
		return user_id;
	}

	public register setUser_id(String user_id) {
		this.user_id = user_id;
		return this;
	}

	public String getMess() {
		return mess;
	}

	public register setMess(String mess) {
		this.mess = mess;
		return this;
	}

}
