/*
 * Declares two callbacks: before() with no arguments, and after(), which receives a task id and a
 * result string.
 */
package network;

public interface AsyncHttpResponseListener {
	public void before();

	public void after(int taskId, String returnResult);
}
