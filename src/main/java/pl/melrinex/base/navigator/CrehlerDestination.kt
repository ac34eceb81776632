/*
 * Navigation targets: three fixed singleton destinations and one that carries a product ID.
 */
package pl.melrinex.base.navigator

interface CrehlerDestination : NavDestination {

   object OrderHistory : CrehlerDestination

   object Reorder : CrehlerDestination

   object FavouriteProduct : CrehlerDestination

   /**
    * A class rather than an object, so each instance holds its own product ID.
    */
   class ProductById(
      val productId: String,
   ) : CrehlerDestination
}
