/*
 * Builds ContactChatViewModel instances for Dagger from four use-case providers. create only
 * stores the providers and resolves none of them. Each get call then asks every provider for an
 * instance and passes the four results to newInstance, which calls the constructor directly.
 * Because newInstance is public and static, code that already holds the four use cases can build
 * the view model without going through a factory.
 */
package pl.melrinex.contact.ui.chat;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pl.melrinex.contact_data.usecase.FetchChatMessagesUseCase;
import pl.melrinex.contact_data.usecase.GetChatMessagesUseCase;
import pl.melrinex.contact_data.usecase.MarkAsReadUseCase;
import pl.melrinex.contact_data.usecase.SendChatMessageUseCase;

public final class ContactChatViewModel_Factory implements Factory<ContactChatViewModel> {
  /**
   * Providers are held instead of instances so that resolution waits until get. Whether a provider
   * yields a shared or a fresh use case is decided by that provider's own binding, not here.
   */
  private final Provider<FetchChatMessagesUseCase> fetchChatMessagesUseCaseProvider;

  private final Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider;

  private final Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider;

  private final Provider<MarkAsReadUseCase> markAsReadUseCaseProvider;

  private ContactChatViewModel_Factory(
      Provider<FetchChatMessagesUseCase> fetchChatMessagesUseCaseProvider,
      Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<MarkAsReadUseCase> markAsReadUseCaseProvider) {
    this.fetchChatMessagesUseCaseProvider = fetchChatMessagesUseCaseProvider;
    this.getChatMessagesUseCaseProvider = getChatMessagesUseCaseProvider;
    this.sendChatMessageUseCaseProvider = sendChatMessageUseCaseProvider;
    this.markAsReadUseCaseProvider = markAsReadUseCaseProvider;
  }

  @Override
  public ContactChatViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in the order fetch, get,
    // send, mark-as-read. Every call returns a new ContactChatViewModel.
    return newInstance(fetchChatMessagesUseCaseProvider.get(), getChatMessagesUseCaseProvider.get(), sendChatMessageUseCaseProvider.get(), markAsReadUseCaseProvider.get());
  }

  public static ContactChatViewModel_Factory create(
      Provider<FetchChatMessagesUseCase> fetchChatMessagesUseCaseProvider,
      Provider<GetChatMessagesUseCase> getChatMessagesUseCaseProvider,
      Provider<SendChatMessageUseCase> sendChatMessageUseCaseProvider,
      Provider<MarkAsReadUseCase> markAsReadUseCaseProvider) {
    return new ContactChatViewModel_Factory(fetchChatMessagesUseCaseProvider, getChatMessagesUseCaseProvider, sendChatMessageUseCaseProvider, markAsReadUseCaseProvider);
  }

  public static ContactChatViewModel newInstance(FetchChatMessagesUseCase fetchChatMessagesUseCase,
      GetChatMessagesUseCase getChatMessagesUseCase,
      SendChatMessageUseCase sendChatMessageUseCase, MarkAsReadUseCase markAsReadUseCase) {
    return new ContactChatViewModel(fetchChatMessagesUseCase, getChatMessagesUseCase, sendChatMessageUseCase, markAsReadUseCase);
  }
}
