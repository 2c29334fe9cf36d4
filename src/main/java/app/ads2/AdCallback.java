/*
 * Empty generic interface with one type parameter and no methods.
 */
package app.ads2;

public interface AdCallback<AD_TYPE> {
}
