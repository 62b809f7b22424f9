/*
 * An in-memory implementation of BankIntf with a demo in main. Two maps keyed by account number
 * hold the balance and the statement list, and open must fill both before an account is used.
 * transferMoney checks the request, moves the amount between the two balances and appends a
 * matching entry to each account's statement. main runs successful and refused transfers through
 * the interface type, then prints the balances, account 1's statement and the result of
 * reserveMoney.
 */
import com.daltavio.bankintf.BankIntf;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A small in-memory bank, playing the library's caller that hands in the implementation.
 * Run after the build: java -cp target/classes example/MemoryBank.java
 */
public class MemoryBank implements BankIntf
{
	private final Map<Integer, Double> balances = new HashMap<>();
	private final Map<Integer, List<TransactionData>> statements = new HashMap<>();
	/**
	 * Counts successful transfers only, so refused calls leave gaps in no ids; the first transfer
	 * gets id 1.
	 */
	private int transfers = 0;

	/**
	 * Reopening an existing number replaces its balance and empties its statement.
	 */
	public void open( int account, double balance )
	{
		balances.put(account, balance);
		statements.put(account, new ArrayList<>());
	}

	public String getCurrencyName( int amount )
	{
		// Only exactly 1 takes the singular; 0 and 2 both get "Talers".
		return amount == 1 ? "Taler" : "Talers";
	}

	public String getCurrencySymbol()
	{
		return "T";
	}

	public boolean hasAvailableMoney(int fromAccount, double amount)
	{
		Double balance = getBalance(fromAccount);
		// An unknown account gives a null balance and so false, and a balance equal to the amount
		// is enough.
		return balance != null && balance >= amount;
	}

	public Double getBalance( int fromAccount )
	{
		return balances.get(fromAccount);
	}

	/**
	 * Both timestamp bounds are inclusive, so passing 0 and Long.MAX_VALUE returns every entry in
	 * the order it was recorded.
	 */
	public TransactionData[] getTransactions(int fromAccount, long fromTimeStamp, long toTimeStamp )
	{
		List<TransactionData> found = new ArrayList<>();
		for (TransactionData entry : statements.get(fromAccount))
			if (entry.timeStamp >= fromTimeStamp && entry.timeStamp <= toTimeStamp)
				found.add(entry);
		return found.toArray(new TransactionData[0]);
	}

	public int transferMoney( int fromAccount, int toAccount, double amount, String cause )
	{
		// The checks run in order, so an unknown sender is reported even when the receiver is also
		// unknown or the money is short.
		if (!balances.containsKey(fromAccount))
			return ERR_FROM_ACCOUNT_UNKNOWN;
		if (!balances.containsKey(toAccount))
			return ERR_TO_ACCOUNT_UNKNOWN;
		if (!hasAvailableMoney(fromAccount, amount))
			return ERR_NOT_ENOUGH_MONEY;
		long now = System.currentTimeMillis();
		transfers++;
		balances.put(fromAccount, balances.get(fromAccount) - amount);
		balances.put(toAccount, balances.get(toAccount) + amount);
		// Both entries share the same transfer id and time, with the sender's amount negated.
		statements.get(fromAccount).add(new TransactionData(toAccount, transfers, "to " + toAccount, now, -amount, cause));
		statements.get(toAccount).add(new TransactionData(fromAccount, transfers, "from " + fromAccount, now, amount, cause));
		return ERR_SUCCESS;
	}

	private static void transfer( BankIntf bank, int fromAccount, int toAccount, int amount )
	{
		int result = bank.transferMoney(fromAccount, toAccount, amount, "example");
		System.out.println("transfer " + amount + " " + bank.getCurrencyName(amount) + " from " + fromAccount
			+ " to " + toAccount + ": " + result + (result == ERR_SUCCESS ? " (success)" : " (refused)"));
	}

	public static void main( String[] args )
	{
		MemoryBank memory = new MemoryBank();
		memory.open(1, 100);
		memory.open(2, 20);
		BankIntf bank = memory;
		// From balances 100 and 20, this leaves 70 and 50. The next call leaves 71 and 49, and the
		// last three are refused, so the balances print as 71.0 and 49.0.
		transfer(bank, 1, 2, 30);
		transfer(bank, 2, 1, 1);
		transfer(bank, 3, 1, 5);
		transfer(bank, 1, 3, 5);
		transfer(bank, 2, 1, 500);
		for (int account = 1; account <= 2; account++)
			System.out.println("balance of " + account + ": " + bank.getBalance(account) + " " + bank.getCurrencySymbol());
		for (TransactionData entry : bank.getTransactions(1, 0, Long.MAX_VALUE))
			System.out.println("statement of 1: #" + entry.dbId + " " + entry.name + " " + entry.amount + " " + entry.reason);
		// MemoryBank does not override reserveMoney, so the interface's version answers.
		System.out.println("reserveMoney: " + bank.reserveMoney(1, 2, 10, "deposit"));
	}
}
