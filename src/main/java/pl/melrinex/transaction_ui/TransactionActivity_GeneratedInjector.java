/*
 * Hook a component implements to fill a TransactionActivity's injected fields.
 */
package pl.melrinex.transaction_ui;

public interface TransactionActivity_GeneratedInjector {
  void injectTransactionActivity(TransactionActivity transactionActivity);
}
