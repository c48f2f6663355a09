package app.textaction;

import android.view.Menu;

import org.jetbrains.annotations.NotNull;

/**
 * 文本操作菜单回调
 */
public interface MenuCallback {


    /**
     * 显示菜单栏
     */
    boolean onCreateActionMenu(@NotNull Menu menu);

    /**
     * 当前区域
     */
    @NotNull
    androidx.compose.ui.geometry.Rect getContentBounds();

    /**
     * 准备菜单
     */
    boolean onPrepareActionMenu(@NotNull Menu menu);

    /**
     * 销毁动作
     */
    void onDestroyActionMode();
}
