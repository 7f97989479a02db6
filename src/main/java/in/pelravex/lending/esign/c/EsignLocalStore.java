/*
 * Declares no methods; DaggerEsignComponent binds the AppDb-backed local store under this type.
 */
package in.pelravex.lending.esign.c;

public interface EsignLocalStore {
}
