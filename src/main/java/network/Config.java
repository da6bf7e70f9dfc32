/*
 * Shares one network timeout value, 30 * 1000 = 30000, in a public static field that is not final.
 */
package network;

public class Config {
    public static int NETWORK_TIME_OUT = 30 * 1000;

}
