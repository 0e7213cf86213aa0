package bb.login;

/**
 * A unit of work that LoginUtil runs inside a transaction.
 */
public interface TransactionInvoker {

	Object invoke() throws Exception;
}
