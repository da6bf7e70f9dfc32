/*
 * Declares an empty class: no fields, no methods, and only the implicit constructor.
 */
package object;

public class dondadatcoc {
}
