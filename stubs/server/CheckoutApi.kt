package stubs.server

object CheckoutApi : ApiGroup {
    override fun register(routes: Routes) {}
}
