/*
 * Tests the BankIntf contract with a bank that implements only the required methods. The optional
 * operations answer null or ERR_NOT_SUPPORTED unless overridden. An override is called in their
 * place. The error codes are zero for success and distinct negatives for failures.
 */
package com.daltavio.bankintf;

import static com.daltavio.bankintf.BankIntf.*;
import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class BankIntfTest
{
	/** Supplies only the five methods an implementer must write. */
	static class MinimalBank implements BankIntf
	{
		public String getCurrencyName( int amount ) { return "coins"; }
		public String getCurrencySymbol() { return "c"; }
		public boolean hasAvailableMoney(int fromAccount, double amount) { return false; }
		public Double getBalance( int fromAccount ) { return 0.0; }
		/**
		 * Refuses every transfer, so the tests depend on no account state.
		 */
		public int transferMoney( int fromAccount, int toAccount, double amount, String cause ) { return ERR_DENY; }
	}

	@Test
	public void optionalOperationsAreUnsupportedByDefault()
	{
		BankIntf bank = new MinimalBank();
		assertNull(bank.getTransactions(1, 0, Long.MAX_VALUE));
		assertEquals(ERR_NOT_SUPPORTED, bank.reserveMoney(1, 2, 5, "deposit"));
		assertEquals(ERR_NOT_SUPPORTED, bank.requestPayment(1, 2, 5, 7, "invoice"));
		assertEquals(ERR_NOT_SUPPORTED, bank.recurrentPayement(1, 2, 5, 30, 7, "rent"));
	}

	@Test
	public void overridingOptionalOperationsAreCalledInstead()
	{
		final TransactionData[] entries = { new TransactionData(2, 1, "to 2", 10, -5, "rent") };
		// Overrides only two optional methods; reserveMoney and requestPayment keep their
		// defaults.
		BankIntf bank = new MinimalBank()
		{
			@Override
			public TransactionData[] getTransactions(int fromAccount, long fromTimeStamp, long toTimeStamp )
			{
				return entries;
			}

			@Override
			public int recurrentPayement( int fromAccount, int toAccount, double amount, int days, int ref, String cause )
			{
				return ERR_SUCCESS;
			}
		};
		// assertSame requires the override's own array to be returned.
		assertSame(entries, bank.getTransactions(1, 0, Long.MAX_VALUE));
		assertEquals(ERR_SUCCESS, bank.recurrentPayement(1, 2, 5, 30, 7, "rent"));
	}

	@Test
	public void successIsZeroAndErrorCodesAreNegativeAndDistinct()
	{
		assertEquals(0, ERR_SUCCESS);
		Set<Integer> seen = new HashSet<>();
		// ERR_SUCCESS is checked on its own above, since zero would fail the negative test.
		for (int code : new int[] { ERR_NOT_SUPPORTED, ERR_DENY, ERR_FROM_ACCOUNT_UNKNOWN, ERR_TO_ACCOUNT_UNKNOWN, ERR_NOT_ENOUGH_MONEY })
		{
			assertTrue("negative: " + code, code < 0);
			// Set.add returns false for a repeated code, which fails the assertion.
			assertTrue("distinct: " + code, seen.add(code));
		}
	}
}
