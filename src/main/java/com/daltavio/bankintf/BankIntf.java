package com.daltavio.bankintf;

/**
 * Implementers must supply the currency, balance and transfer methods; statement listing,
 * reservations and payment requests have defaults that report they are unsupported.
 */
public interface BankIntf
{
	// Success code
	public static final int ERR_SUCCESS = 0;

	// Error codes
	public static final int ERR_NOT_SUPPORTED = -1;
	/**
	 * Every error code is negative and success is zero, so any result below zero means failure.
	 */
	public static final int ERR_DENY = -2;
	public static final int ERR_FROM_ACCOUNT_UNKNOWN = -3;
	public static final int ERR_TO_ACCOUNT_UNKNOWN = -4;
	public static final int ERR_NOT_ENOUGH_MONEY = -5;

	// Special IDs
	public static final int BANK_ID = 0;
	/**
	 * These IDs share values with result codes (BANK_ID with ERR_SUCCESS, WORLD_ID with
	 * ERR_NOT_SUPPORTED), so a returned code must never be read as an account.
	 */
	public static final int WORLD_ID = -1;

	/** Get the name of the currency.
	 * @param amount The amount the name is used for.
	 * @return The currency name fitting the given amount.
	 */
	public String getCurrencyName( int amount );

	/** Get the symbol of the currency.
	 * @return The symbol of the currency (e.g. money symbol).
	 */
	public String getCurrencySymbol();

	/** Check whether an account holder has at least the given amount of money available.
	 * @param fromAccount The person that should have at least the given amount of money.
	 * @param amount The account holder should have at least this amount.
	 * @return True if the account holder has at least the given amount of money, otherwise false.
	 */
	public boolean hasAvailableMoney(int fromAccount, double amount);

	/** Returns the bank balance of an account.
	 * @param fromAccount The account owner to check the balance of.
	 * @return the bank balance of the account.
	 */
	public Double getBalance( int fromAccount );

	/** List the transactions (from the bank statement list).
	 * @param fromAccount The account owner whose transactions are listed.
	 * @param fromTimeStamp Start of the time range.
	 * @param toTimeStamp End of the time range.
	 * @return the corresponding transactions, or null if not supported.
	 */
	public default TransactionData[] getTransactions(int fromAccount, long fromTimeStamp, long toTimeStamp )
	{
		// Callers must check for null before iterating, since null here signals lack of support.
		return null;
	}

	/** Transfer money between accounts.
	 * @param cause Reason of this transfer.
	 * @param fromAccount Owner of the account the money should be taken from.
	 * @param toAccount Owner of the account the money should be put into.
	 * @param amount Amount of money to transfer.
	 * @return ERR_SUCCESS or one of the error codes.
	 */
	public int transferMoney( int fromAccount, int toAccount, double amount, String cause );

	/** Reserve money from the source account for the destination account.
	 * @param cause Reason of this payment.
	 * @param fromAccount Owner of the account the money should be taken from.
	 * @param toAccount Owner of the account the money should be put into.
	 * @param amount Amount of money to reserve.
	 * @return ERR_SUCCESS or one of the error codes; ERR_NOT_SUPPORTED by default.
	 */
	public default int reserveMoney( int fromAccount, int toAccount, double amount, String cause )
	{
		return ERR_NOT_SUPPORTED;
	}

	/** Request a payment.
	 * @param cause Reason of the payment request.
	 * @param fromAccount Owner of the account the money should be taken from.
	 * @param toAccount Owner of the account the money should be put into.
	 * @param amount Amount of money requested.
	 * @param ref Reference of the request.
	 * @return ERR_SUCCESS or one of the error codes; ERR_NOT_SUPPORTED by default.
	 */
	public default int requestPayment( int fromAccount, int toAccount, double amount, int ref, String cause )
	{
		return ERR_NOT_SUPPORTED;
	}

	/** Request a periodic payment.
	 * @param cause Reason of the payment request.
	 * @param fromAccount Owner of the account the money should be taken from.
	 * @param toAccount Owner of the account the money should be put into.
	 * @param amount Amount of money requested.
	 * @param days Number of days of the payment period.
	 * @param ref Reference of the request.
	 * @return ERR_SUCCESS or one of the error codes; ERR_NOT_SUPPORTED by default.
	 */
	public default int recurrentPayement( int fromAccount, int toAccount, double amount, int days, int ref, String cause )
	{
		// An implementation must use this exact method name, or its method will not override this
		// one and the default stays in effect.
		return ERR_NOT_SUPPORTED;
	}

	/**
	 * Plain mutable holder: the fields are public and the constructor stores its arguments
	 * unchecked, so name and reason can be null.
	 */
	public static class TransactionData
	{
		public TransactionData(int id, int dbId, String name, long timeStamp, double amount, String reason) {
			this.id = id;
			this.dbId = dbId;
			this.name = name;
			this.timeStamp = timeStamp;
			this.amount = amount;
			this.reason = reason;
		}
		
		public int id;
		public int dbId;
		public String name;
		public long timeStamp;
		public double amount;
		public String reason;
	}
}
