/*
 * Declares no methods; NachModule builds it from AppDb as the local source.
 */
package in.pelravex.lending.enach.data;

public interface EnachDao {
}
