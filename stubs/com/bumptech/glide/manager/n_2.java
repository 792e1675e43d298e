// Stand-in for an empty Glide manager-package interface that R8 merged into ResourceLoader.
package com.bumptech.glide.manager;

public interface n_2 {
}
