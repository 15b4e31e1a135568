/*
 * Declares one void method that receives a FindPeopleTabPopularFragment for injection.
 */
package co.prirara.lulo.presentation.ui.people;

public interface FindPeopleTabPopularFragment_GeneratedInjector {
  void injectFindPeopleTabPopularFragment(
      FindPeopleTabPopularFragment findPeopleTabPopularFragment);
}
