/*
 * Protocol step pairing a keyword string with a continuation.
 */
package di.gloss.partypes.parTypes;

public interface Val extends Type {
	String getKeyword();
	
	void setKeyword (String value);
	
	Continuation getContinuation();

    void setContinuation(Continuation value);

}
