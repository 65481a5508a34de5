/*
 * Three constant integer IDs for the named view tags, which Java inlines into callers at compile
 * time.
 */
package androidx.fragment;

public final class R$id 
{
    public static final int fragment_container_view_tag = 2131231026;
    public static final int special_effects_controller_view_tag = 2131231367;
    public static final int visible_removing_fragment_view_tag = 2131231483;
}
